/*
 * A span lookup that gives every grid position a span of one, so each item fills exactly one
 * column.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

import androidx.recyclerview.widget.GridLayoutManager

class UploadPhotoActivitySingleSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1;
    }

}
