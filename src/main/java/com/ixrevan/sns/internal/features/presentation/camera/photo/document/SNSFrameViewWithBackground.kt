package com.ixrevan.sns.internal.features.presentation.camera.photo.document

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SNSFrameViewWithBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
