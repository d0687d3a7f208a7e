/*
 * Finds by reflection the field marked with javax.persistence.Id, first on the object's own class
 * and then on its direct superclass, and turns that field's name into the matching public getter
 * or setter Method. Two further helpers return the first annotated field name of the class itself,
 * or every annotated field across class and superclass. No lookup goes above one superclass level,
 * and a missing accessor is logged and reported as null rather than thrown.
 */
package cn.torrerio.api.common.mybatis.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取注解工具类
 */
public final class AnnotationsUtils {
    /**
     * 日志
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AnnotationsUtils.class);

    private AnnotationsUtils() {
    }

    /**
     * 获取 javax.persistence.Id 注解字段对应的 getter Method，否则返回null
     */
    public static Method getAnnotationsName(final Object vo) {
        // Own declared fields are scanned first; the superclass is consulted only when none of
        // them carries @Id, so an @Id in the subclass hides one in the parent.
        Method method = null;
        String name = null;
        Class<?> entity = vo.getClass();
        if (entity != null) {
            Field[] fields = entity.getDeclaredFields();
            for (Field f : fields) {
                if (f.isAnnotationPresent(Id.class)) {
                    name = f.getName();
                    break;
                }
            }

            if (StringUtils.isEmpty(name) && entity.getSuperclass() != null) {
                Field[] fieldsSuper = entity.getSuperclass().getDeclaredFields();
                for (Field f : fieldsSuper) {
                    if (f.isAnnotationPresent(Id.class)) {
                        name = f.getName();
                        break;
                    }
                }
            }
        }

        try {
            if (name != null && StringUtils.isNoneBlank(name)) {
                // Only the first letter is upper-cased and only the get prefix is tried, e.g.
                // field userId gives getUserId; an is-style boolean accessor is not looked up.
                name = "get" + StringUtils.substring(name, 0, 1).toUpperCase() + StringUtils.substring(name, 1, name.length());
                // getMethod sees public methods only, inherited ones included; a missing getter is
                // logged at error level and null is returned.
                method = entity.getMethod(name);
            }
        } catch (NoSuchMethodException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return method;
    }

    /**
     * 获取 javax.persistence.Id 注解字段对应的 setter Method，否则返回null
     */
    public static Method setAnnotationsName(final Object vo) {
        Method method = null;
        String name = null;
        Class<?> idType = null;
        Class<?> entity = vo.getClass();
        if (entity != null) {
            Field[] fields = entity.getDeclaredFields();
            for (Field f : fields) {
                if (f.isAnnotationPresent(Id.class)) {
                    name = f.getName();
                    idType = f.getType();
                    break;
                }
            }

            if (StringUtils.isEmpty(name) && entity.getSuperclass() != null) {
                Field[] fieldsSuper = entity.getSuperclass().getDeclaredFields();
                for (Field f : fieldsSuper) {
                    if (f.isAnnotationPresent(Id.class)) {
                        name = f.getName();
                        idType = f.getType();
                        break;
                    }
                }
            }
        }

        try {
            if (name != null && StringUtils.isNoneBlank(name)) {
                // The name is built as for the getter, e.g. field userId gives setUserId, and the
                // lookup then requires a parameter of exactly the field's declared type, so a Long
                // id field matches setId(Long) but not setId(long).
                name = "set" + StringUtils.substring(name, 0, 1).toUpperCase() + StringUtils.substring(name, 1, name.length());
                // setter 需要按字段类型查找参数
                method = entity.getMethod(name, idType);
            }
        } catch (NoSuchMethodException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return method;
    }


    /**
     * 获取带指定注解的字段名称
     */
    public static String getAnnotationFieldName(final Object obj, final Class annotationClass) {
        // Only the object's own class is searched, not its superclass; an empty string, not null,
        // means no annotated field, and with several matches the first in getDeclaredFields order
        // wins, an order the JVM does not fix.
        String name = "";
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            if (f.isAnnotationPresent(annotationClass)) {
                name = f.getName();
                break;
            }
        }
        return name;
    }

    /**
     * 获取带指定注解的字段（含父类字段）
     */
    public static List<Field> getAnnotationField(final Object obj, final Class annotationClass) {
        List<Field> annotationFieldList = new ArrayList<Field>();
        List<Field> fieldList = new ArrayList<Field>();
        Field[] fields = obj.getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                fieldList.add(field);
            }
        }

        // Fields of the object's class are collected first, then those of its direct superclass;
        // grandparent fields are not included, and the returned list is never null, empty meaning
        // no match.
        if (obj.getClass().getSuperclass() != null) {
            fields = obj.getClass().getSuperclass().getDeclaredFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    fieldList.add(field);
                }
            }
        }

        if (!fieldList.isEmpty()) {
            for (Field f : fieldList) {
                if (f.isAnnotationPresent(annotationClass)) {
                    annotationFieldList.add(f);
                }
            }
        }
        return annotationFieldList;
    }
}
