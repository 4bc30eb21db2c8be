/*
 * Carries user data both ways. JwtLoginFilter parses a login body into this class and reads only
 * nombre and password from it. The entity constructor copies id, nombre, password, estado and the
 * id of the linked person. numeroDocumento and rol are never filled by that constructor and stay
 * null unless set.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.Usuario;

public class UsuarioDto {

    private Integer idUsuario;
    private String nombre;
    private String password;
    private Integer estado;
    private Integer idPersona;
    private String numeroDocumento;
    private String rol;

    public UsuarioDto() {
    }

    public UsuarioDto(Usuario usuario) {
        this.idUsuario = usuario.getIdUsuario();
        this.nombre = usuario.getNombre();
        this.password = usuario.getPassword();
        this.estado = usuario.getEstado();
        // The entity getter is spelled getIdpersona with a lowercase p. The linked person must be
        // set, or this line throws NullPointerException.
        this.idPersona = usuario.getIdpersona().getIdPersona();
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getEstado() {
        return estado;
    }

    public void setEstado(Integer estado) {
        this.estado = estado;
    }

    public Integer getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }
}
