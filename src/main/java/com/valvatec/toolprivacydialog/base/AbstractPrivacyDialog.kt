package com.valvatec.toolprivacydialog.base

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * The privacy consent dialog: the consent text with its two links, an agree control and a second
 * control; either control dismisses the dialog and reports the choice.
 */
abstract class AbstractPrivacyDialog<VB : ViewBinding> : DialogFragment() {
    /** Hears the user's choice and the links' clicks. */
    interface Listener {
        fun onResult(agreed: Boolean)

        fun onUserAgreementClick() {}

        fun onPrivacyPolicyClick() {}
    }

    /**
     * Not saved with the fragment; after recreation it is null until set again, and choices go
     * unreported.
     */
    var listener: Listener? = null

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var viewBinding: VB? = null

    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("the dialog's view is not created")

    abstract val titleView: TextView
    abstract val confirmView: View
    abstract val policyView: View

    /** The app's name in the text: the application's label unless set. */
    var appName: String = ""
        get() = field.ifEmpty {
            // An empty value means unset; the label is read on each access, so requireContext
            // throws while the dialog is detached.
            requireContext().applicationInfo.loadLabel(requireContext().packageManager).toString()
        }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun buildMessage(): SpannableStringBuilder

    open fun getTopOffset(): Int = 0

    /** The style's own set-up, once the view is there. */
    open fun onViewCreated(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding changes, to getTopOffset(); the other sides keep the layout's.
        view.setPadding(view.paddingLeft, getTopOffset(), view.paddingRight, view.paddingBottom)
        titleView.text = buildMessage()
        // Without LinkMovementMethod the ClickableSpans in the message would not respond to taps.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        confirmView.setOnClickListener { choose(true) }
        policyView.setOnClickListener { choose(false) }
        // The style's hook runs last, after the controls are wired, so it can replace their
        // listeners.
        onViewCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun choose(agreed: Boolean) {
        // Dismisses before reporting; with no listener the choice is dropped.
        dismiss()
        listener?.onResult(agreed)
    }

    fun getUserAgreementSpan(color: Int): ClickableSpan = LinkSpan(color) { listener?.onUserAgreementClick() }

    fun getPrivacyPolicySpan(color: Int): ClickableSpan = LinkSpan(color) { listener?.onPrivacyPolicyClick() }

    /** A link in the given colour, not underlined. */
    private class LinkSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
