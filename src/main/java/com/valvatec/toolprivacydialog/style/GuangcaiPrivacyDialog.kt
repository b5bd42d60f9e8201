package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.GuangcaiDialogPrivacyBinding

import unnamed.DimenUtils
import unnamed.SpanUtils
import unnamed.StringDecoder

class GuangcaiPrivacyDialog : AbstractPrivacyDialog<GuangcaiDialogPrivacyBinding>() {
    override val titleView: TextView
        get() = binding.titleView
    override val confirmView: View
        get() = binding.confirmView
    override val policyView: View
        get() = binding.policyView

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GuangcaiDialogPrivacyBinding {
        return GuangcaiDialogPrivacyBinding.inflate(inflater)
    }

    override fun buildMessage(): SpannableStringBuilder {
        val linkColor = Color.parseColor(StringDecoder.decode(""))
        val messageBuilder = SpannableStringBuilder().apply {
            append(StringDecoder.decode("") + appName + StringDecoder.decode(""))
        }
        messageBuilder.append(StringDecoder.decode(""))
        SpanUtils.applySpan(
            messageBuilder,
            getUserAgreementSpan(linkColor),
            StringDecoder.decode("")
        )
        messageBuilder.append(StringDecoder.decode(""))
        SpanUtils.applySpan(
            messageBuilder,
            getPrivacyPolicySpan(linkColor),
            StringDecoder.decode("")
        )
        messageBuilder.append(
            StringDecoder.decode("")
        )
        return messageBuilder
    }

    override fun getTopOffset(): Int = DimenUtils.dpToPx(28)
}
