/*
 * Maps the tipo_documento lookup table of document types, each with a name and an abbreviation.
 * Persona owns the link through its tipo_documento column, which refers to id_tipo here.
 * personaList is the inverse view of the people who use each type.
 */
package com.zalvavio.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "tipo_documento")
public class TipoDocumento implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_tipo")
    private Integer idTipo;
    @Column(name = "tipo")
    private String tipo;
    /**
     * The short form of the type, held separately from tipo; no length or format is enforced in
     * this mapping.
     */
    @Column(name = "siglas")
    private String siglas;
    /**
     * mappedBy uses Persona's field name tipoDocumento, not the column name tipo_documento.
     */
    @OneToMany(mappedBy = "tipoDocumento")
    private List<Persona> personaList;

    public Integer getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSiglas() {
        return siglas;
    }

    public void setSiglas(String siglas) {
        this.siglas = siglas;
    }

    public List<Persona> getPersonaList() {
        return personaList;
    }

    public void setPersonaList(List<Persona> personaList) {
        this.personaList = personaList;
    }
}
