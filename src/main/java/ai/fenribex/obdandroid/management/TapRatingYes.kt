package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

//log when user click to rating Yes at home screen
@Keep
class TapRatingYes : AnalyticsEvent(
    "review_popup_yes_button_click", mapOf(
        "review_popup_yes_button_click" to "review_popup_yes_button_click"
    )
)
