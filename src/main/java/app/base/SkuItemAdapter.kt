/*
 * Adapts BaseAdapter to rows of SkuInfo. bindItem casts each item, and bindSku works out the
 * display values and hands them to the subclass's drawItem. Typed setters wrap SkuInfo callbacks
 * into the untyped ones that the base adapter stores.
 */
package app.base

import co.solvaza.library.objects.SkuInfo

abstract class SkuItemAdapter(
    items: MutableList<Any?> = mutableListOf(),
    var should_highlight: Boolean = false
) : BaseAdapter(items) {

    var itemCallback: ((Int, Any?) -> Unit)? = null

    // The setters the store screens call, typed by the SkuInfo rows this adapter holds.
    @JvmName("lockClicks")
    fun setClickLocked(locked: Boolean) {
        isClickLocked = locked
    }

    /**
     * Each JvmName avoids a JVM signature clash. The inherited clickListener property already
     * compiles to a setClickListener that takes a function, and the same holds for isClickLocked
     * and itemCallback.
     */
    @JvmName("onSkuClick")
    fun setClickListener(listener: (Int, SkuInfo) -> Unit) {
        // The cast throws ClassCastException when a clicked row's item is null or is not a
        // SkuInfo, and nothing here catches it.
        clickListener = { position, item -> listener(position, item as SkuInfo) }
    }

    @JvmName("onSkuLongClick")
    fun setItemCallback(callback: (Int, SkuInfo) -> Unit) {
        itemCallback = { position, item -> callback(position, item as SkuInfo) }
    }

    fun setHighlightEnabled(enabled: Boolean) {
        should_highlight = enabled
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        // A null or non-SkuInfo item throws here, and bindHolder records that exception instead of
        // crashing.
        bindSku(holder, position, item as SkuInfo)
    }

    open fun bindSku(holder: BaseViewHolder, position: Int, item: SkuInfo) {
        val formattedDescription = item.formattedPrice
        val period = item.subscriptionPeriod
        val title = item.displayName
        // A null moreDescription becomes an empty string, so drawItem always gets a non-null
        // description.
        val description = item.moreDescription ?: ""
        val is_promoted = item.isPromoted
        // Trial text is passed only for a trial with a non-empty period. For example, isTrial true
        // with an empty trialPeriod gives null.
        val trial_info = if (item.isTrial && item.trialPeriod.isNotEmpty()) item.trialPeriod else null
        // A null offers() list counts as no offers through the == true check, so the flag then
        // depends only on hasDiscount().
        val has_discount =
            (item.sku.offers()?.isNotEmpty() == true) || item.sku.hasDiscount()
        val non_consumable = !item.isConsumable
        // The lock and highlight flags are copied at bind time, so drawItem sees their values as
        // of this bind, and a row must be rebound to show a change.
        val fnmIsClickLocked = isClickLocked
        val fnmShouldHighlight = should_highlight


        drawItem(
            holder,
            position,
            item,
            formattedDescription,
            period,
            title,
            description,
            is_promoted,
            trial_info,
            has_discount,
            non_consumable,
            fnmIsClickLocked,
            fnmShouldHighlight
        )
    }

    abstract fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        item: SkuInfo,
        formattedDescription: String,
        period: String,
        title: String,
        description: String,
        is_promoted: Boolean,
        trial_info: String?,
        has_discount: Boolean,
        non_consumable: Boolean,
        fnmIsClickLocked: Boolean,
        fnmShouldHighlight: Boolean
    )
}
