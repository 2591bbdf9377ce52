package me.dm7.barcodescanner.core;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int camera_preview = 2131296443;
        public static final int view_finder_view = 2131298360;

        private id() {
        }
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131427666;

        private layout() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length;
        public static final int viewfinder_border_width;

        static {
            viewfinder_border_length = 2131361802;
            viewfinder_border_width = 2131361803;
        }

        private integer() {
        }
    }

    public static final class color {
        public static final int viewfinder_border = 2131099934;
        public static final int viewfinder_laser = 2131099935;
        public static final int viewfinder_mask = 2131099936;

        private color() {
        }
    }
}
