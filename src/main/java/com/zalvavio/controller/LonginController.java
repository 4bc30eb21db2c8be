/*
 * Receives credentials as a JSON UsuarioDto at POST /user/login and returns whatever map
 * LoginService builds, letting its exceptions through unchanged.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.UsuarioDto;
import com.zalvavio.service.interfaz.LoginService;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "http://localhost:4200", maxAge = 3600)
@RestController
@RequestMapping("/user")
public class LonginController {

	@Autowired
	private LoginService loginService;

	
	@PostMapping("/login")
	public HashMap loginUser(@RequestBody UsuarioDto user) throws Exception {
		
		return loginService.loginUser(user);
	}


}
