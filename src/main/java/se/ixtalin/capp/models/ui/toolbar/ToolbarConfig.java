/*
 * Holds an immutable set of toolbar display settings: visibility, title, a left and a right action
 * button (each with a label, a drawable resource and an enabled flag), an options menu id, and
 * per-item menu labels and click listeners keyed by item id. Values are gathered in the nested
 * Builder and copied into final fields by the private constructor, so build() is the only way to
 * get an instance. getDefaultToolbarConfigBuilder gives a preset starting point. toBuilder turns
 * an existing config back into a builder, so one field can be changed and the config rebuilt.
 */
package se.ixtalin.capp.models.ui.toolbar;

import android.view.MenuItem;

import java.util.Map;

import se.ixtalin.capp.R;

public class ToolbarConfig {

	private final boolean isShown;
	private final String title;
	/**
	 * Set from the builder's hasLeftActionButton flag and returned by hasLeftActionButton(); only
	 * the field name differs.
	 */
	private final boolean hasLeftDrawableAction;
	private final String leftActionButtonLabel;
	private final int leftActionButtonDrawable;

	private final boolean hasRightActionButton;
	private final String rightActionButtonLabel;
	private final int rightActionButtonDrawable;

	private final int menuId;
	/**
	 * Both maps are kept by reference, not copied, so they are the same objects the builder
	 * received. Changes made to them after build() show through this config and through any config
	 * made from toBuilder().
	 */
	private final Map<Integer, String> menuItemLabels;
	private final Map<Integer, MenuItem.OnMenuItemClickListener> listenerMap;
	private final boolean isLeftActionButtonEnabled;
	private final boolean isRightActionButtonEnabled;
	private final boolean isTitleClickable;

	private ToolbarConfig(Builder builder) {
		isShown = builder.isShown;
		title = builder.title;
		hasLeftDrawableAction = builder.hasLeftActionButton;
		hasRightActionButton = builder.hasRightActionButton;
		leftActionButtonLabel = builder.leftActionButtonLabel;
		rightActionButtonLabel = builder.rightActionButtonLabel;
		leftActionButtonDrawable = builder.leftActionButtonDrawable;
		rightActionButtonDrawable = builder.rightActionButtonDrawable;
		menuId = builder.menuId;
		listenerMap = builder.listenerMap;
		menuItemLabels = builder.menuItemLabels;
		isLeftActionButtonEnabled = builder.isLeftActionButtonEnabled;
		isRightActionButtonEnabled = builder.isRightActionButtonEnabled;
		isTitleClickable = builder.isTitleClickable;
	}

	/**
	 * Preset: toolbar shown, left button present, enabled and drawn with the back arrow, title not
	 * clickable. Everything else keeps Java defaults: no right button, null title and labels,
	 * right drawable and menu id 0, null maps.
	 */
	public static Builder getDefaultToolbarConfigBuilder() {
		return new Builder()
				.isShown(true)
				.hasLeftActionButton(true)
				.isLeftActionButtonEnabled(true)
				.isTitleClickable(false)
				.leftActionButtonDrawable(R.drawable.arrow_back);
	}

	public boolean isShown() {
		return isShown;
	}

	public String getTitle() {
		return title;
	}

	public boolean hasLeftActionButton() {
		return hasLeftDrawableAction;
	}

	public boolean hasRightActionButton() {
		return hasRightActionButton;
	}

	public String getLeftActionButtonLabel() {
		return leftActionButtonLabel;
	}

	public String getRightActionButtonLabel() {
		return rightActionButtonLabel;
	}

	public int getLeftActionButtonDrawable() {
		return leftActionButtonDrawable;
	}

	public int getRightActionButtonDrawable() {
		return rightActionButtonDrawable;
	}

	public int getMenuId() {
		return menuId;
	}

	public Map<Integer, String> getMenuItemLabels() {
		return menuItemLabels;
	}

	public Map<Integer, MenuItem.OnMenuItemClickListener> getListenerMap() {
		return listenerMap;
	}

	public boolean isRightActionButtonEnabled() {
		return isRightActionButtonEnabled;
	}

	public boolean isLeftActionButtonEnabled() {
		return isLeftActionButtonEnabled;
	}

	public boolean isTitleClickable() {
		return isTitleClickable;
	}

	/**
	 * Copies every field, including the right-side and menu settings, so calling build() on the
	 * result with no changes gives an equal config. The two maps are passed on as the same
	 * instances.
	 */
	public Builder toBuilder() {

		return new Builder()
				.isShown(isShown)
				.title(title)
				.hasRightActionButton(hasRightActionButton)
				.hasLeftActionButton(hasLeftDrawableAction)
				.isRightActionButtonEnabled(isRightActionButtonEnabled)
				.isLeftActionButtonEnabled(isLeftActionButtonEnabled)
				.isTitleClickable(isTitleClickable)
				.leftActionButtonLabel(leftActionButtonLabel)
				.rightActionButtonLabel(rightActionButtonLabel)
				.leftActionButtonDrawable(leftActionButtonDrawable)
				.rightActionButtonDrawable(rightActionButtonDrawable)
				.menuId(menuId)
				.menuItemLabels(menuItemLabels)
				.listenerMap(listenerMap);
	}

	/**
	 * Mutable and not synchronised; each setter returns this for chaining, and unset fields keep
	 * Java defaults (false, null, 0). build() can be called repeatedly to produce further configs
	 * from the same state.
	 */
	public static final class Builder {
		private boolean isShown;
		private String title;
		private boolean hasLeftActionButton;
		private String leftActionButtonLabel;
		private int leftActionButtonDrawable;

		private boolean hasRightActionButton;
		private String rightActionButtonLabel;
		private int rightActionButtonDrawable;

		private int menuId;
		private Map<Integer, String> menuItemLabels;
		private Map<Integer, MenuItem.OnMenuItemClickListener> listenerMap;
		private boolean isLeftActionButtonEnabled;
		private boolean isRightActionButtonEnabled;
		private boolean isTitleClickable;

		public Builder() {
		}

		public Builder isShown(boolean val) {
			isShown = val;
			return this;
		}

		public Builder title(String val) {
			title = val;
			return this;
		}

		public Builder hasLeftActionButton(boolean val) {
			hasLeftActionButton = val;
			return this;
		}

		public Builder hasRightActionButton(boolean val) {
			hasRightActionButton = val;
			return this;
		}

		public Builder isRightActionButtonEnabled(boolean val) {
			isRightActionButtonEnabled = val;
			return this;
		}

		public Builder isLeftActionButtonEnabled(boolean val) {
			isLeftActionButtonEnabled = val;
			return this;
		}

		public Builder isTitleClickable(boolean val) {
			isTitleClickable = val;
			return this;
		}

		public Builder leftActionButtonLabel(String val) {
			leftActionButtonLabel = val;
			return this;
		}

		public Builder rightActionButtonLabel(String val) {
			rightActionButtonLabel = val;
			return this;
		}

		public Builder leftActionButtonDrawable(int val) {
			leftActionButtonDrawable = val;
			return this;
		}

		public Builder rightActionButtonDrawable(int val) {
			rightActionButtonDrawable = val;
			return this;
		}

		public Builder menuId(int val) {
			menuId = val;
			return this;
		}

		public Builder listenerMap(Map<Integer, MenuItem.OnMenuItemClickListener> val) {
			listenerMap = val;
			return this;
		}

		public Builder menuItemLabels(Map<Integer, String> val) {
			menuItemLabels = val;
			return this;
		}

		/**
		 * Performs no validation; any combination of values, including a null title and null maps,
		 * is accepted as given.
		 */
		public ToolbarConfig build() {
			return new ToolbarConfig(this);
		}
	}
}
