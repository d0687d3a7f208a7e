/*
 * Checks AnnotationsUtils against a child class and its superclass. The @Id getter and setter are
 * found on the superclass, and annotated fields are listed with the child's own fields before the
 * superclass's fields.
 */
package cn.torrerio.api.common.mybatis.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Id;

import org.junit.jupiter.api.Test;

class AnnotationsUtilsTest {

    public static class BaseDO {
        @Id
        private Long recordId;

        @Column
        private String tenantId;

        public Long getRecordId() {
            return recordId;
        }

        public void setRecordId(Long recordId) {
            this.recordId = recordId;
        }
    }

    public static class ChildDO extends BaseDO {
        @Column
        private String name;
    }

    @Test
    void findsTheIdGetterAndSetterInTheSuperclass() throws Exception {
        ChildDO child = new ChildDO();

        AnnotationsUtils.setAnnotationsName(child).invoke(child, 7L);

        assertThat(AnnotationsUtils.getAnnotationsName(child).invoke(child)).isEqualTo(7L);
    }

    @Test
    void findsAnnotatedFieldsOwnBeforeTheSuperclasses() {
        ChildDO child = new ChildDO();

        assertThat(AnnotationsUtils.getAnnotationField(child, Column.class)).extracting(Field::getName)
                .containsExactly("name", "tenantId");
        assertThat(AnnotationsUtils.getAnnotationFieldName(child, Column.class)).isEqualTo("name");
        // The test expects empty text for Id, even though BaseDO has an @Id field, while for
        // Column it gives the child's own field name.
        assertThat(AnnotationsUtils.getAnnotationFieldName(child, Id.class)).isEmpty();
    }
}
