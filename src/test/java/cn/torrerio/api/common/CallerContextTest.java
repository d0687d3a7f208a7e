package cn.torrerio.api.common;

import cn.torrerio.api.common.service.AbstractFunction;

import example.ExampleCaller;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.stereotype.Component;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * One caller context for all tests: the example's, with the platform's server found on loopback
 * through LoadBalancer's simple discovery.
 */
@SpringBootTest(classes = {ExampleCaller.class, CallerContextTest.Size.class}, properties = {
        "spring.main.allow-bean-definition-overriding=true",
        "company=torrerio"})
public abstract class CallerContextTest {

    protected static final RecordingServer SERVER = new RecordingServer();

    @DynamicPropertySource
    static void server(DynamicPropertyRegistry registry) {
        registry.add("spring.cloud.discovery.client.simple.instances.custom-api-server[0].uri", () -> SERVER.url(""));
    }

    @BeforeEach
    void resetServer() {
        SERVER.reset();
    }

    /** size(a) gives the length of its first argument: a function whose result is no String. */
    @Component("size")
    public static class Size implements AbstractFunction {
        @Override
        public Object run(List param) {
            return String.valueOf(param.get(0)).length();
        }

        @Override
        public String description() {
            return "长度";
        }

        @Override
        public String sample() {
            return "size(a.b)";
        }
    }
}
