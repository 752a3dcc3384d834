/*
 * Three constants naming a UI type, with no fields or behaviour.
 */
package unnamed;

public enum UiType {
	UI_TYPE_NORMAL,
	UI_TYPE_MAIN_FULL,
	UI_TYPE_CHAT_FULL
}
