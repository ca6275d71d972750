package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager

/** Requests the review flow and launches it, then reports the outcome. */
fun launchInAppReview(activity: Activity, manager: ReviewManager, onSuccess: () -> Unit, onError: (Exception?) -> Unit) {
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (!request.isSuccessful) return@addOnCompleteListener onError(request.exception)
        manager.launchReviewFlow(activity, request.result).addOnCompleteListener { flow ->
            if (flow.isSuccessful) onSuccess() else onError(flow.exception)
        }
    }
}
