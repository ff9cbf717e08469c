package com.example.file_recovery.ui.chat_message.message

/** Closes the messages screen once the interstitial is done. */
class MessageActivityFinisher(private val activity: MessageActivity) : () -> Any {
    override fun invoke(): Any {
        activity.finish()
        return Unit
    }
}
