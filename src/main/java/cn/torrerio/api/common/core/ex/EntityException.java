/*
 * Entity error that hands a numeric code and message to AppException, defaulting to code 70.
 */
package cn.torrerio.api.common.core.ex;

public class EntityException extends AppException {

	private static final long serialVersionUID = 8199716097303783442L;

	public EntityException(String message) {
		super(70, message);
	}
	public EntityException(Integer code, String message) {
		super(code, message);
	}
	public EntityException(Class clazz, String message) {
		// Yields, for example, "User:missing".
		this(clazz.getSimpleName() + ":" + message);
	}
}
