/*
 * Shows WeatherInfo items in rows built from ImageTextBinding. On each bind the holder creates a
 * new WeatherItemViewModel and passes it the row's binding, so the view model can set the icon
 * image itself. The holder then sets that view model as the binding's item.
 */
package com.velvatia.android.ui.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.databinding.ImageTextBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

public class WeatherAdapter extends BaseRecyclerAdapter<WeatherInfo, WeatherAdapter.WeatherViewHolder> {

    public WeatherAdapter(Context context, int capacity, ReceiverName receiverName) {
        super(capacity);
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextBinding itemBinding = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new WeatherViewHolder(itemBinding);
    }

    public class WeatherViewHolder extends BaseViewHolder<WeatherInfo> {

        WeatherItemViewModel viewModel;
        ImageTextBinding binding;

        public WeatherViewHolder(ImageTextBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(WeatherInfo item, int position) {
            // A new view model is created on every bind, so a recycled row shows the values and
            // icon of its new item rather than those of the last one.
            viewModel = new WeatherItemViewModel(item, binding);

            binding.setItem(viewModel);
        }
    }

}
