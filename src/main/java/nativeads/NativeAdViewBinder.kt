/*
 * Binds NativeAd items in a MultiType list: each holder inflates the ad row without attaching it,
 * and each bind hands the ad to ViewUtils.
 */
package nativeads

import ai.fenribex.obdandroid.features.databinding.ItemNativeAdsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.ads.nativead.NativeAd

/** A native ad shown as a row of a list (item_native_ads). */
class NativeAdViewBinder : ItemViewBinder<NativeAd, NativeAdViewBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemNativeAdsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemNativeAdsBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: NativeAd) {
        /**
         * bindNativeAd is an extension declared inside ViewUtils, so with(ViewUtils) brings it
         * into scope to be called on the row's root view.
         */
        with(ViewUtils) { holder.binding.root.bindNativeAd(item) }
    }
}
