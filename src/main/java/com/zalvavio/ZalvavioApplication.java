/*
 * Starts the Spring Boot application, which scans this package for configuration and controllers.
 */
package com.zalvavio;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.context.annotation.Bean;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;

@SpringBootApplication
public class ZalvavioApplication {

	public static void main(String[] args) {
		SpringApplication.run(ZalvavioApplication.class, args);
	}
	
	/**
	 * Adds a byte-array converter to Spring Boot's default converters, for raw byte[] request and
	 * response bodies.
	 */
	@Bean
	public HttpMessageConverters customConverters() {
		return new HttpMessageConverters(new ByteArrayHttpMessageConverter());
	}

}
