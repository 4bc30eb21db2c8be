/*
 * JPA entity mapped to the servicio table. Each row belongs to one Suscripcion and one
 * TipoServicio and holds a state string and an optional idProgramacion integer. The database
 * assigns the key on insert, and equals and hashCode rest on that key alone, so how instances
 * behave in sets and maps depends on whether the id is set yet.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "servicio")
@NamedQueries({
    // Callers bind :idServicio or :estadoServ by name, and the state lookup matches the string
    // exactly.
    @NamedQuery(name = "Servicio.findByIdServicio", query = "SELECT s FROM Servicio s WHERE s.idServicio = :idServicio"),
    @NamedQuery(name = "Servicio.findByEstadoServ", query = "SELECT s FROM Servicio s WHERE s.estadoServ = :estadoServ")
})
public class Servicio implements Serializable {
    private static final long serialVersionUID = 1L;
    // With IDENTITY the value stays null until the insert runs, and then the database supplies it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_servicio")
    private Integer idServicio;
    // Bean Validation rejects a state that is null, empty or longer than 45 characters before it
    // is written.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 45)
    @Column(name = "estado_Serv")
    private String estadoServ;
    // A plain integer column rather than an association, so no join to Programacion happens and
    // null is allowed.
    @Basic(optional = true)
    @Column(name = "id_programacion")
    private Integer idProgramacion;
    // Required association whose Suscripcion is stored as its id_suscripcion value in the
    // id_supscripcion column.
    @JoinColumn(name = "id_supscripcion", referencedColumnName = "id_suscripcion")
    @ManyToOne(optional = false)
    private Suscripcion idSupscripcion;
    @JoinColumn(name = "id_tipo_servicio", referencedColumnName = "id_tipo_servicio")
    @ManyToOne(optional = false)
    private TipoServicio idTipoServicio;

    // No-argument constructor that JPA uses to build instances when it loads rows.
    public Servicio() {
    }

    public Servicio(Integer idServicio) {
        this.idServicio = idServicio;
    }

    // Leaves both required associations null, so they must be set before persisting.
    public Servicio(Integer idServicio, String estadoServ) {
        this.idServicio = idServicio;
        this.estadoServ = estadoServ;
    }

    public Integer getIdServicio() {
        return idServicio;
    }

    public void setIdServicio(Integer idServicio) {
        this.idServicio = idServicio;
    }

    public String getEstadoServ() {
        return estadoServ;
    }

    public void setEstadoServ(String estadoServ) {
        this.estadoServ = estadoServ;
    }

    public Suscripcion getIdSupscripcion() {
        return idSupscripcion;
    }

    public void setIdSupscripcion(Suscripcion idSupscripcion) {
        this.idSupscripcion = idSupscripcion;
    }

    public TipoServicio getIdTipoServicio() {
        return idTipoServicio;
    }

    public void setIdTipoServicio(TipoServicio idTipoServicio) {
        this.idTipoServicio = idTipoServicio;
    }

    public Integer getIdProgramacion() {
        return idProgramacion;
    }

    public void setIdProgramacion(Integer idProgramacion) {
        this.idProgramacion = idProgramacion;
    }

    @Override
    public int hashCode() {
        // The hash is 0 while idServicio is null and changes once the database assigns an id; for
        // example, id 7 gives hash 7.
        int hash = 0;
        hash += (idServicio != null ? idServicio.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Servicio)) {
            return false;
        }
        Servicio other = (Servicio) object;
        // Returns false when exactly one id is null or the two ids differ. Two instances whose ids
        // are both null pass this check and compare equal.
        if ((this.idServicio == null && other.idServicio != null) || (this.idServicio != null && !this.idServicio.equals(other.idServicio))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.zalvavio.entity.Servicio[ idServicio=" + idServicio + " ]";
    }
    
}
