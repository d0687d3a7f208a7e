/*
 * Entity-exists error whose constructors all end in code 72 and a message prefixed with the class
 * name.
 */
package cn.torrerio.api.common.core.ex;

import java.io.Serializable;

public class EntityExistsException extends EntityException {

	private static final long serialVersionUID = 742358011600519648L;

	public EntityExistsException(String message) {
		super(72, message);
	}

	public EntityExistsException(Class clazz, String message) {
		this(clazz.getSimpleName() + ":"  + message);
	}
	
	public EntityExistsException(Class clazz, String key,Serializable value)
	{
		// Foo, "id", 5 gives "Foo:id=5".
		this(clazz,key + "=" + value);
	}
}
