package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

//log when user click to rating notNow at home screen
@Keep
class TapRatingNotNow : AnalyticsEvent(
    "review_popup_notNow_button_click", mapOf(
        "review_popup_notNow_button_click" to "review_popup_notNow_button_click"
    )
)
