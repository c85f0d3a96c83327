/*
 * Feeds a RecyclerView one row per book: onCreateViewHolder inflates the item layout and caches
 * its three views in a ViewHolder, and onBindViewHolder fills them from the same index of three
 * parallel lists. The row count comes from the title list only, so the price and image lists must
 * be at least as long.
 */
package br.com.mirimex.colportagem;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows one book per row from three parallel lists: name, price and cover URI.
 */
public class LivroAdapter extends RecyclerView.Adapter<LivroAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's lists themselves, not copies.
     */
    private ArrayList<String> titles;
    private ArrayList<Double> details;
    private ArrayList<String> images;

    public LivroAdapter(ArrayList<String> titles, ArrayList<Double> details, ArrayList<String> images) {
        super();
        this.titles = titles;
        this.details = details;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false leaves attaching to RecyclerView while the parent still supplies layout
        // params.
        View v = inflater.inflate(R.layout.item_livro, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.capa.setImageURI(Uri.parse(images.get(position)));
        viewHolder.tituloTxt.setText(titles.get(position));
        // Formats with Brazilian currency rules, so 29.9 shows as R$ 29,90.
        viewHolder.valorTxt.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(details.get(position)));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView capa;
        TextView tituloTxt;
        TextView valorTxt;

        public ViewHolder(View itemView) {
            super(itemView);

            capa = itemView.findViewById(R.id.capa);
            tituloTxt = itemView.findViewById(R.id.titulo);
            valorTxt = itemView.findViewById(R.id.valor);
        }
    }
}
