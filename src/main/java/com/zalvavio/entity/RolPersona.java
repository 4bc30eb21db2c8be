/*
 * Maps the rol_persona table, which assigns a Rol to a Usuario with one row per pair and its own
 * generated id. Both links are owned here. Usuario.rolPersonaList is the inverse side with cascade
 * ALL, so these rows are saved and deleted together with their user.
 */
package com.zalvavio.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "rol_persona")
public class RolPersona implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_persona_rol")
    private Integer idPersonaRol;
    /**
     * Mandatory. Rol holds no list back to this table, so the assignment is reachable only from
     * this side.
     */
    @JoinColumn(name = "id_rol", referencedColumnName = "id_rol")
    @ManyToOne(optional = false)
    private Rol idRol;
    /**
     * Despite the class name, this points at the usuario table through id_usuario, not at persona.
     */
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne(optional = false)
    private Usuario idUsuario;

    public Integer getIdPersonaRol() {
        return idPersonaRol;
    }

    public void setIdPersonaRol(Integer idPersonaRol) {
        this.idPersonaRol = idPersonaRol;
    }

    public Rol getIdRol() {
        return idRol;
    }

    public void setIdRol(Rol idRol) {
        this.idRol = idRol;
    }

    public Usuario getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Usuario idUsuario) {
        this.idUsuario = idUsuario;
    }
}
