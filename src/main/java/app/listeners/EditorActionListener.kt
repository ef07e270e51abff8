/*
 * Handles an editor action from the text input field: it closes the soft keyboard, flips the
 * editor container between shown and hidden with the grow_toolbar animation, and then tells the
 * edit activity that text editing is done.
 */
package app.listeners

import app.ui.KeyboardHolder
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin

class EditorActionListener(val owner: KeyboardHolder, val viewHolder: TextEditViewHolder) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The owner's context must be the edit activity; any other context makes this cast throw.
        val activity = owner.context as ActivityTemplateEditKotlin

        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewHolder.binding.inputField.getWindowToken(), 0)

        ActivityTemplateEditKotlin.toolbarAnimation=AnimationUtils.loadAnimation(activity, R.anim.grow_toolbar)
        if (ActivityTemplateEditKotlin.binding.editorContainer.visibility == View.GONE) {
            ActivityTemplateEditKotlin.binding.editorContainer.visibility=View.VISIBLE
        } else {
            ActivityTemplateEditKotlin.binding.editorContainer.visibility=View.GONE
        }
        ActivityTemplateEditKotlin.binding.editorContainer.animation = ActivityTemplateEditKotlin.toolbarAnimation

        activity.onTextEditDone()
        // Returning false leaves the action unconsumed, so the TextView can still run its own
        // default handling for it.
        return false
    }
}
