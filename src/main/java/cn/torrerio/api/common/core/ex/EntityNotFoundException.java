/*
 * Not-found entity error. Every constructor chains to the String one, so code 71 holds and
 * class-based messages read "ClassName:text".
 */
package cn.torrerio.api.common.core.ex;

import java.io.Serializable;

public class EntityNotFoundException extends EntityException {

	private static final long serialVersionUID = -919405062590174599L;

	public EntityNotFoundException(String message) {
		super(71, message);
	}


	public EntityNotFoundException(Class clazz, String message) {
		this(clazz.getSimpleName() + ":"  + message);
	}

	public EntityNotFoundException(Class clazz, String key,Serializable value)
	{
		// Foo, "id", 5 gives "Foo:id=5".
		this(clazz,key + "=" + value);
	}


}
