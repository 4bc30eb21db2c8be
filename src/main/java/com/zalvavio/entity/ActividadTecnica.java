/*
 * JPA entity for table actividad_tecnica, with a database-generated integer key and three string
 * columns. It has no relations of its own. ProgramacionDto reads only its id through getIdActtec,
 * while ActividadTecnicaDto copies all four fields.
 */
package com.zalvavio.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "actividad_tecnica")
public class ActividadTecnica implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * With IDENTITY, idActtec stays null on a new object until the insert, when the database
     * produces the value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_acttec")
    private Integer idActtec;
    @Column(name = "descripcion")
    private String descripcion;
    @Column(name = "tipo")
    private String tipo;
    /**
     * estadoAct is plain text; no set of allowed values is enforced by this mapping.
     */
    @Column(name = "estado_act")
    private String estadoAct;

    public Integer getIdActtec() {
        return idActtec;
    }

    public void setIdActtec(Integer idActtec) {
        this.idActtec = idActtec;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getEstadoAct() {
        return estadoAct;
    }

    public void setEstadoAct(String estadoAct) {
        this.estadoAct = estadoAct;
    }
}
