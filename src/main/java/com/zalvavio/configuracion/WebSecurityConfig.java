/*
 * Configures Spring Security for stateless token use: CSRF is off, no HTTP session is created, a
 * few endpoints are open and every other request must be authenticated. Two JWT filters run before
 * the username-password filter. One of them handles /user/login with the authentication manager,
 * which is built from userDetailService and the delegating password encoder.
 */
package com.zalvavio.configuracion;

import com.zalvavio.implement.UserDetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends WebSecurityConfigurerAdapter {

	@Autowired
	private UserDetailService userDetailService;


	protected void configure(final HttpSecurity http) throws Exception {
		// Matchers are checked in order, so the open paths must stay above
		// anyRequest().authenticated(); any path or HTTP method that differs from these patterns
		// falls through to requiring authentication.
		http.csrf().disable().sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and().authorizeRequests()
		// Permitir la URI de solicitud por email
		.antMatchers("/us/usuario/solicitud/{email}").permitAll()
		// Permitir las peticiones de tipo PUT a la URI de login
		.antMatchers(HttpMethod.PUT, "/user/login").permitAll()
		.antMatchers(HttpMethod.GET, "/rep/Jasper//getReport/{nombre}").permitAll()
		.antMatchers(HttpMethod.POST, "/rep/Jasper/generaReporte").permitAll()

				// Todas las demas peticiones requieren autenticacion
				.anyRequest().authenticated().and()
				// Filtro para el login
				.addFilterBefore(new JwtLoginFilter("/user/login", authenticationManager()),
						UsernamePasswordAuthenticationFilter.class)
				// Filtro para los demas request
				.addFilterBefore(new JwtAuthFilter(), UsernamePasswordAuthenticationFilter.class);
	}

	@Override
	protected void configure(final AuthenticationManagerBuilder auth) throws Exception {
		// The delegating encoder picks the hash algorithm from the {id} prefix of each stored
		// password, so stored hashes must carry such a prefix.
		auth.userDetailsService(userDetailService).passwordEncoder(passwordEncoder());
		System.out.println( "userDetailService"+userDetailService.toString());

	}
	
	@Bean
	public static PasswordEncoder passwordEncoder() {
		return PasswordEncoderFactories.createDelegatingPasswordEncoder();
	}
	
	
}
