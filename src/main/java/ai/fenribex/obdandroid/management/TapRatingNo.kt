package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

//log when user click to rating No at home screen
@Keep
class TapRatingNo : AnalyticsEvent(
    "review_popup_no_button_click", mapOf(
        "review_popup_no_button_click" to "review_popup_no_button_click"
    )
)
