/*
 * Builds a registry of every AbstractFunction bean, keyed by bean name, once Spring hands over the
 * application context during bean setup. It also builds a list of name and text descriptions for
 * display; both are read back through the getters and stay null or empty until that callback runs.
 */
package cn.torrerio.api.common.service.impl;

import cn.torrerio.api.common.service.AbstractFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class GetMethodDelegate implements ApplicationContextAware {
    private Map<String, AbstractFunction> functionMap;
    private List<Map<String, String>> descriptMapList = new ArrayList<>();
    @Override
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException {
        functionMap = applicationContext.getBeansOfType(AbstractFunction.class);
        for(Map.Entry<String, AbstractFunction> entry : functionMap.entrySet()) {
            Map<String, String> descriptMap = new HashMap<>();
            // MC carries the bean name, and DM joins description and sample with one space, e.g.
            // "sum" and "sum(1,2)" give "sum sum(1,2)".
            descriptMap.put("MC",entry.getKey());
            descriptMap.put("DM",entry.getValue().description() +" "+entry.getValue().sample());
            descriptMapList.add(descriptMap);
        }
    }

    public Map<String, AbstractFunction> getMap(){
        return functionMap;
    }
    public List<Map<String, String>> getDescriptMap(){
        return descriptMapList;
    }
}
