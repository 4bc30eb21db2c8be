/*
 * Contract for user accounts. It creates admin or client users, starts password recovery from an
 * email address, lists users, deletes a user by id, and returns a user's profile image data as an
 * untyped HashMap.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.UsuarioDto;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface UsuarioService {

    public boolean crearUsuarioAdmin(UsuarioDto usuario) throws Exception;
    public boolean crearUsuarioCliente(UsuarioDto usuario) throws  Exception;
    public void recuperarContraseña(String correo) throws  Exception;
    public List<UsuarioDto> listaUsuarios() throws Exception;
    public void eliminarUsuario(int idUsuario) throws  Exception;
    public HashMap imagenPerfilUsuario(String usuario) throws Exception;
}
