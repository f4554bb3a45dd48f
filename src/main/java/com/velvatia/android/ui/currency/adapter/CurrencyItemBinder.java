/*
 * RecyclerView adapter over its own list of currencies: setItems clears the list, copies the new
 * rows in and redraws everything. Each row is a CurrencyBinding3 whose four text views get the
 * name, then the price, change and time. The last three are converted to Persian digits, and a
 * null is shown as empty text.
 */
package com.velvatia.android.ui.currency.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.data.model.others.Currency;
import com.velvatia.android.databinding.CurrencyBinding3;
import com.velvatia.android.utils.PersianFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the currency list: name, live price, change and time of each rate.
 */
public class CurrencyItemBinder extends RecyclerView.Adapter<CurrencyItemBinder.CurrencyViewHolder> {

    /**
     * The adapter owns this copy, so later changes to the caller's list are not seen until
     * setItems is called again.
     */
    private final List<Currency> items = new ArrayList<>();

    public void setItems(List<Currency> currencies) {
        items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (currencies != null) items.addAll(currencies);
        // Rebinds every visible row, with no per-item change animation.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CurrencyBinding3 binding = CurrencyBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The row binding gets the adapter itself as its listener.
        binding.setListener(this);
        return new CurrencyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
        Currency currency = items.get(position);
        holder.binding.firstText.setText(currency.name);
        holder.binding.secondText.setText(toPersian(currency.livePrice));
        holder.binding.thirdText.setText(toPersian(currency.change));
        holder.binding.fourthText.setText(toPersian(currency.time));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null is mapped to empty text before conversion, so the converter only ever sees non-null
     * text.
     */
    private static String toPersian(String value) {
        return value == null ? "" : PersianFormat.toPersianDigits(value);
    }

    static class CurrencyViewHolder extends RecyclerView.ViewHolder {
        final CurrencyBinding3 binding;

        CurrencyViewHolder(CurrencyBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
