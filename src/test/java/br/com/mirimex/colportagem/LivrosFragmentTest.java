/*
 * Checks that the catalogue stores 21 books when it is first shown and adds none when it is opened
 * again from the menu. It also checks that the list shows titles and pt-BR prices at both ends.
 */
package br.com.mirimex.colportagem;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

public class LivrosFragmentTest extends AppTest {

    /**
     * The list scrolls first and the looper then runs, because a position that has not been laid
     * out has no holder.
     */
    private String[] row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return new String[]{((TextView) holder.itemView.findViewById(R.id.titulo)).getText().toString(),
                ((TextView) holder.itemView.findViewById(R.id.valor)).getText().toString()};
    }

    @Test
    public void catalogueSeedsOnceAndListsTheBooks() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(21, realm.where(Livro.class).findAll().size());
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("Sucos e Shakes", row(list, 0)[0]);
        assertEquals("R$\u00a0200,00", row(list, 0)[1]);
        assertEquals("101 Segredos", row(list, 20)[0]);
        assertEquals("R$\u00a0140,00", row(list, 20)[1]);

        // Opening the catalogue again must not seed a second time, so the count stays 21.
        open(R.id.livros);
        assertEquals(21, realm.where(Livro.class).findAll().size());
    }
}
