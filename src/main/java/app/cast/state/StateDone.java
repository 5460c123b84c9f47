package app.cast.state;

import java.util.List;

/**
 * The parts of a Vimeo player config that name the video's files.
 */
public class StateDone {
    public Request request;

    public static class Request {
        public Files files;
    }

    public static class Files {
        public List<Progressive> progressive;
    }

    /** One file: its quality label and its address. */
    public static class Progressive {
        public String quality;
        public String url;
    }
}
