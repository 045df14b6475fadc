/*
 * Starts the Spring Boot application, so auto-configuration and component scanning wire up the
 * beans under this package.
 */
package es.calvovex.dev;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SpringBootRestcontrollerExampleApplication {
	public static void main(String[] args) {
		SpringApplication.run(SpringBootRestcontrollerExampleApplication.class, args);
	}
}
