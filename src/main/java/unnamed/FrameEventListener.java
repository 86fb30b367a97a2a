/*
 * Receives lifecycle notifications for a Caption: creation, start, pause, resume, end, release and
 * failure. onItemDataReady also delivers a PreviewData and an int max.
 */
package unnamed;

/**
 * Callbacks for the lifecycle of a caption item.
 */
public interface FrameEventListener {
    void onItemStarted(Caption caption);

    void onItemEnded(Caption caption);

    void onItemCreated(Caption caption);

    void onItemDataReady(Caption caption, PreviewData previewData, int max);

    void onItemPaused(Caption caption);

    void onItemResumed(Caption caption);

    void onItemReleased(Caption caption);

    void onItemFailed(Caption caption);

}
