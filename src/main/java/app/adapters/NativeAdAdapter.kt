/*
 * Shows a native ad inside a list row. The row binding supplies only a container. Each bind
 * inflates a new ad view from a separate layout, fills it from the NativeAd and places it in that
 * container.
 */
package app.adapters

import ai.fenribex.obdandroid.features.databinding.ItemNativeAdsMygarageBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.resources.LayoutIds
import app.store.ItemViewHolder
import app.ui.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdAdapter : BaseItemAdapter() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        val binding = ItemNativeAdsMygarageBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Throws ClassCastException if the item is not a NativeAd.
        bind(holder as ItemViewHolder, item as NativeAd)
    }

    fun bind(holder: ItemViewHolder, item: NativeAd) {
        val binding = holder.binding as? ItemNativeAdsMygarageBinding
        binding?.apply {
            val adView = LayoutInflater
                .from(nativeAdsContainer.context)
                .inflate(LayoutIds.item_big_native_ads, null) as NativeAdView

            with(ViewUtils) { adView.bindNativeAd(item) }
            // Clearing the container first keeps a recycled row from stacking ad views left by
            // earlier binds.
            nativeAdsContainer.removeAllViews()
            nativeAdsContainer.addView(adView)
        }
    }
}
