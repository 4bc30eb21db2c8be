/*
 * Accepts an image as a validated JSON ArchivoDto at POST /archivo/imagen and passes it to
 * ArchivoService to be stored as a user image.
 */
package com.zalvavio.controller;

import com.zalvavio.dto.ArchivoDto;
import com.zalvavio.service.interfaz.ArchivoService;
import com.zalvavio.util.MessageUtilReturn;

import java.util.HashMap;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/archivo")
public class ArchivoController {

	@Autowired
	private ArchivoService archivoService;
	
	@PostMapping("/imagen")
	public HashMap uploadFile(@RequestBody @Valid ArchivoDto file) throws Exception {
			
		// On success a one-entry map with the key message is returned; any failure is rethrown as
		// a plain Exception that carries only the original message.
		try {
			archivoService.almacenarImagenUsuario(file);
			return MessageUtilReturn.responseMessage("message", "imagen actuliazada correctamente");
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
		

	}
	
	
}
