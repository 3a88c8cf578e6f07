/*
 * String constants named as broadcast actions, plus EXTRA_DATA as a key for a payload. All twelve
 * values are distinct, so code that compares them by value can tell every constant apart.
 */
package se.ixtalin.capp.constants;

public class LocalBroadcast {
    public static final String ACTION_LOAD_ROOT_MODEL_ERROR = "action_load_root_model_error";
    public static final String ACTION_START_APP_DATA_LOAD_COMPLETED = "action_start_app_data_load_competed";
    public static final String ACTION_LOAD_ESSENTIAL_DATA_COMPLETED = "action_load_essential_data_competed";
    public static final String ACTION_BOOKINGS_REFRESH_COMPLETED = "action_bookings_refresh_completed";
    public static final String ACTION_KILL_SWITCH = "action_kill_switch";
    /**
     * This is a separate value from ACTION_KILL_SWITCH despite the shared prefix, so an exact
     * string match on one never matches the other.
     */
    public static final String ACTION_KILL_SWITCH_DATA = "action_kill_switch_data";
    public static final String ACTION_APP_STATE_UPDATED = "action_app_state_updated";
    public static final String ACTION_BOARDINGPASS_RECEIVING_STARTED = "action_boardingpass_receiving_started";
    public static final String ACTION_BOARDINGPASS_RECEIVING_SUCCESS = "action_boardingpass_receiving_success";
    public static final String ACTION_BOARDINGPASS_RECEIVING_FAIL = "action_boardingpass_receiving_fail";
    public static final String ACTION_FIREBASE_TOKEN_UPDATED = "action_firebase_token_updated";
    /**
     * This is the only constant here without the action_ prefix.
     */
    public static final String EXTRA_DATA = "extra_data";
}
