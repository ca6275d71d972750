/*
 * CardView that changes only how it is measured.
 */
package com.torvera.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card as tall as it is wide. */
class SquareCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    /**
     * The width spec is passed as the height spec, so both sides get the same size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}
