/*
 * Copy of a TipoDocumento's idTipo, tipo and siglas, built from the entity or through setters.
 * PersonaDto keeps only the idTipo of a document type, whereas this class holds all three columns.
 */
package com.zalvavio.dto;

import com.zalvavio.entity.TipoDocumento;

public class TipoDocumentoDto {

    private Integer idTipo;
    private String tipo;
    private String siglas;

    public TipoDocumentoDto() {
    }

    public TipoDocumentoDto(TipoDocumento tipoDocumento) {
        this.idTipo = tipoDocumento.getIdTipo();
        this.tipo = tipoDocumento.getTipo();
        this.siglas = tipoDocumento.getSiglas();
    }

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
}
