/*
 * Starts a Spring context with no web server that scans the library's packages, enables its Feign
 * clients and supplies two beans: an Apache HttpClient and a function bean named concat. main
 * points the simple discovery entry for custom-api-server at a loopback URL and sets a company
 * property. It then maps a JSON template over a sample source, asks the server for a service
 * through a Feign client and makes a plain GET. try-with-resources closes the context once the
 * three results are printed.
 */
package example;

import cn.torrerio.api.common.service.AbstractFunction;
import cn.torrerio.api.common.service.HttpClientService;
import cn.torrerio.api.common.service.JsonStructService;
import cn.torrerio.api.common.service.feign.ServiceFeignService;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;

/**
 * A caller of the library: its context scans the library, enables its Feign clients and gives the
 * beans the library expects. The server is found on this machine, where stubs/ starts its stand-in.
 * Usage: ExampleCaller [port of the server]
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan("cn.torrerio.api.common")
@EnableFeignClients(basePackages = "cn.torrerio.api.common.service.feign")
public class ExampleCaller {

    @Bean
    public HttpClient httpClient() {
        return HttpClients.createDefault();
    }

    @Bean
    public AbstractFunction concat() {
        // The bean name concat is the name a template calls, as the sample shows. run turns each
        // argument into text with String.valueOf and joins the pieces with hyphens, so the
        // arguments ["a", 3] give "a-3" and a null argument becomes "null".
        return new AbstractFunction() {
            @Override
            @SuppressWarnings("unchecked")
            public Object run(List param) {
                // param is a raw List, so it is cast before streaming; any element type is
                // accepted because each one goes through String.valueOf.
                return ((List<Object>) param).stream().map(String::valueOf).collect(Collectors.joining("-"));
            }

            @Override
            public String description() {
                return "拼接参数";
            }

            @Override
            public String sample() {
                return "concat(user.name,constant.VIP)";
            }
        };
    }

    public static void main(String[] args) throws Exception {
        // The first argument, if there is one, is the port; without it the server is looked for on
        // port 18080.
        String server = "http://127.0.0.1:" + (args.length > 0 ? args[0] : "18080");
        // Setting no web application type keeps the context from opening a port of its own. Bean
        // overriding lets the beans declared here replace scanned ones of the same name. The
        // discovery property gives custom-api-server one instance at the server URL for the Feign
        // clients to resolve. company is what ${company} in the template reads.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(ExampleCaller.class)
                .properties("spring.main.web-application-type=none",
                        "spring.main.allow-bean-definition-overriding=true",
                        "spring.cloud.discovery.client.simple.instances.custom-api-server[0].uri=" + server,
                        "company=torrerio")
                .run()) {
            JSONObject source = JSONObject.parseObject("{\"user\":{\"name\":\"张三\",\"age\":30}}");
            // Each template value says where its output comes from: a source path such as
            // user.name, a function call, or a ${...} property. The template's keys become the
            // output's keys.
            String template = "{\"姓名\":\"user.name\",\"标签\":\"concat(user.name,constant.VIP)\",\"公司\":\"${company}\"}";
            System.out.println("mapped template: "
                    + context.getBean(JsonStructService.class).convertJsonToJson(template, source, null));
            System.out.println("ServiceFeignService.findService: "
                    + context.getBean(ServiceFeignService.class).findService("s1"));
            System.out.println("HttpClientService.doGet: "
                    + context.getBean(HttpClientService.class).doGet(server + "/ping?from=example", null));
        }
    }
}
