package unnamed;

/**
 * Marker type of SaveLogHandler's second constructor parameter; callers pass null.
 */
public final class SaveLogRequestAccess {
	/**
	 * With a private constructor no instance can exist, so null is the only argument.
	 */
	private SaveLogRequestAccess() {
	}
}
