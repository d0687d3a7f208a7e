/*
 * Contract: run on an argument list, plus description and sample text.
 */
package cn.torrerio.api.common.service;

import java.util.List;

public interface AbstractFunction {

    public Object run(List param);

    public String description();

    public String sample();

}
