/*
 * Contract for authenticating a UsuarioDto, returning the login result as an untyped HashMap.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.UsuarioDto;

import java.util.HashMap;

import org.springframework.stereotype.Service;

@Service
public interface LoginService {
    HashMap loginUser(UsuarioDto mUsuario) throws Exception;
}
