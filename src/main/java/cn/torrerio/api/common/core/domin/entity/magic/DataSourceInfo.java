package cn.torrerio.api.common.core.domin.entity.magic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * JDBC数据源信息
 */
@Getter
@Setter
@ToString
public class DataSourceInfo {

    /**
     *id
     */
    private String id;

    /**
     *数据源名称
     */
    private String name;

    /**
     *数据源标识
     */
    private String key;

    /**
     *连接地址
     */
    private String url;

    /**
     *用户名
     */
    private String username;

    /**
     *密码
     */
    @ToString.Exclude
    private String password;

    /**
     *驱动类
     */
    private String driverClassName;
}
