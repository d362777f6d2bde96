/*
 * Common base type for the holders that BaseAdapter creates and binds.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
