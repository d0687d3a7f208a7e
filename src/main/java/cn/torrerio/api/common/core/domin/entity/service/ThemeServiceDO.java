package cn.torrerio.api.common.core.domin.entity.service;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 服务主题表
 * </p>
 */
@Table(name="THEME_SERVICE")
@Getter
@Setter
@ToString
public class ThemeServiceDO {

    /**
     *id
     */
    @Id
    private String id;

    /**
     *专题编号
     */
    private String themeCode;

    /**
     *专题名称
     */
    private String themeName;

    /**
     *该记录所属租户id
     */
    private String tenantId;
}
