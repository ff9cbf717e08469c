package com.example.file_recovery.ui.chat_message.message

import zf.a_2

/** Closes the messages screen once the interstitial is done. */
class MessageActivityFinisher(private val activity: MessageActivity) : a_2 {
    override fun C(): Any {
        activity.finish()
        return Unit
    }
}
