package app.listener;

// The screen a gallery cell reports its click to (ClickDispatcher kind 7 zooms on it).
public interface ImageClickListener {
}
