package travel.nltg.shared;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
            // NOOP
        }

        public static final int androidx_startup = 2131820571;

    }
}
