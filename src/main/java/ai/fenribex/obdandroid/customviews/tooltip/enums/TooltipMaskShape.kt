package ai.fenribex.obdandroid.customviews.tooltip.enums

/** The shape of the hole a tooltip cuts into its dim mask around the view it points at. */
enum class TooltipMaskShape {
    CIRCLE,
    RECTANGLE,
    NONE
}
