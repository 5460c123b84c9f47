/*
 * Keeps only names ending in ".mp4", so the inherited loadStatuses lists the status videos.
 */
package screen.cast.mirror.app.fragments;

/**
 * Status tab: the videos of WhatsApp's status folder, newest first, in a grid; pull to reload.
 */
public class VideoBrowseFragment extends ImageBrowseFragment {

    @Override
    public boolean isOfKind(String name) {
        return name.endsWith(".mp4");
    }
}
