/*
 * Holds one ChatMessageRepository, built from the application when the view model is created and
 * kept for as long as the view model lives.
 */
package app.chat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.data.ChatMessageRepository;

public final class ChatMessageViewModel extends AndroidViewModel {
    public final ChatMessageRepository repository;

    public ChatMessageViewModel(@NonNull Application application) {
        super(application);
        repository = new ChatMessageRepository(application);
    }
}
