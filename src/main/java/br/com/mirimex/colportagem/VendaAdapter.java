/*
 * Shows sales in a RecyclerView from four parallel string lists (name, value, phone, delivered)
 * and lets a long press delete a sale. The long press passes the row's position to msgRemove,
 * which asks for confirmation and deletes the Venda at that index of a fresh findAll query. It
 * then removes the same index from all four lists so rows and records stay aligned. The adapter
 * opens its own default Realm in the constructor and closes it when detached from the
 * RecyclerView.
 */
package br.com.mirimex.colportagem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class VendaAdapter extends RecyclerView.Adapter<VendaAdapter.ViewHolder> {
    /**
     * Row i reads element i of all four lists, and getItemCount uses nome's size, so the other
     * three must be at least as long.
     */
    private ArrayList<String> nome;
    private ArrayList<String> valor;
    private ArrayList<String> telefone;
    private ArrayList<String> entregue;

    Realm realm;

    /**
     * Last inflated item view; msgRemove takes its Context to build the dialog.
     */
    View v;
    AlertDialog remove;

    ViewHolder viewHolder;


    public VendaAdapter(ArrayList<String> nome, ArrayList<String> valor, ArrayList<String> telefone, ArrayList<String> entregue) {
        super();
        this.nome = nome;
        this.valor = valor;
        this.telefone = telefone;
        this.entregue = entregue;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        v = inflater.inflate(R.layout.item_venda, viewGroup, false);
        viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        viewHolder.nameTxt.setText(nome.get(position));
        // valor holds numbers as text: parseDouble reads it back and the pt-BR currency format
        // renders it, so "12.5" shows as R$ 12,50, and a non-numeric string makes parseDouble
        // throw.
        viewHolder.valorTxt.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(Double.parseDouble(valor.get(position))));
        viewHolder.telefoneTxt.setText(telefone.get(position));
        viewHolder.entregueTxt.setText(entregue.get(position));
    }

    @Override
    public int getItemCount() {
        return nome.size();
    }

    private void msgRemove(final int position){
        // The same position indexes this query and the four lists, so it relies on findAll
        // returning sales in the order RealmHelper saw when it built them.
        final RealmResults<Venda> results = realm.where(Venda.class).findAll();
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

        builder.setTitle("Você esta certo disto?");
        builder.setMessage("Remover: " + results.get(position).getNome() + "?");

        builder.setPositiveButton("Excluir venda", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The delete runs inside executeTransaction because Realm rejects writes
                        // outside a transaction.
                        results.deleteFromRealm(position);
                    }
                });
                // keep the displayed lists in step with the stored sales
                nome.remove(position);
                valor.remove(position);
                telefone.remove(position);
                entregue.remove(position);
                notifyItemRemoved(position);
                // results is a live query, so after the delete its size already excludes the
                // removed sale: with 5 sales and position 2, size is 4 and rows 2 and 3 are
                // rebound.
                notifyItemRangeChanged(position, results.size() - position);

            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Cancela a ação automaticamente
            }
        });
        remove = builder.create();
        remove.show();
    }

    /**
     * Closes the Realm opened in the constructor. VendaFragment replaces the adapter on each config
     * and sets none when it is destroyed.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        realm.close();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameTxt;
        TextView valorTxt;
        TextView telefoneTxt;
        TextView entregueTxt;


        public ViewHolder(View itemView) {
            super(itemView);

            nameTxt = itemView.findViewById(R.id.area);
            valorTxt = itemView.findViewById(R.id.txtItemValor);
            telefoneTxt = itemView.findViewById(R.id.txtItemTele);
            entregueTxt = itemView.findViewById(R.id.txtItemEntregue);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // getAdapterPosition gives the row's current index, which stays correct after
                    // earlier removals have shifted rows.
                    msgRemove(getAdapterPosition());
                    return true;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                }
            });
        }
    }
}
