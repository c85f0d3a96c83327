/*
 * Checks that the sales list shows each stored sale with a pt-BR price and a "Sim" or "Não"
 * delivery. It also checks that a long press on a row asks to remove that client, deleting the
 * sale from the store and the list on confirm and keeping both on cancel.
 */
package br.com.mirimex.colportagem;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VendaFragmentTest extends AppTest {
    private RecyclerView list;

    @Before
    public void openSales() {
        // The sales are stored before the screen opens, so the list is built with them already in
        // place.
        saveVenda("Ana", true, 12.5, "9999-0000");
        saveVenda("Bia", false, 40, "8888-1111");
        open(R.id.vendas);
        list = (RecyclerView) activity.findViewById(R.id.rv);
    }

    private String text(int position, int id) {
        // Both rows fit on the screen, so each position already has a holder without scrolling.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachSale() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ana", text(0, R.id.area));
        assertEquals("R$\u00a012,50", text(0, R.id.txtItemValor));
        assertEquals("9999-0000", text(0, R.id.txtItemTele));
        assertEquals("Sim", text(0, R.id.txtItemEntregue));
        assertEquals("Não", text(1, R.id.txtItemEntregue));
    }

    /**
     * The second row (Bia) is pressed so that a delete leaves Ana at position 0. This shows the
     * removed sale is the pressed one and not simply the first.
     */
    private void longPressSecondRow(int button) {
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remover: Bia?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // The looper runs so that the list takes in the change before the counts are checked.
        idle();
    }

    @Test
    public void deleteRemovesTheSaleFromStoreAndList() {
        longPressSecondRow(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, realm.where(Venda.class).findAll().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ana", text(0, R.id.area));
    }

    @Test
    public void cancelKeepsBothSales() {
        longPressSecondRow(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, realm.where(Venda.class).findAll().size());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
